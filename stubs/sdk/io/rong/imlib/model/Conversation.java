// Stand-in for the RongCloud IM SDK's io.rong.imlib.model.Conversation (vendor SDK, served by no
// registry).
package io.rong.imlib.model;

/**
 * A conversation. The stand-in carries group conversations only.
 */
public class Conversation {

    public enum ConversationType {
        GROUP
    }
}
