// Stand-in for the RongCloud IM SDK's io.rong.imlib.model.Message (vendor SDK, served by no
// registry).
package io.rong.imlib.model;

/**
 * A group message; targetId is the group it was sent to.
 */
public class Message {

    private final String targetId;

    public Message(String targetId) {
        this.targetId = targetId;
    }

    public String getTargetId() {
        return targetId;
    }
}
