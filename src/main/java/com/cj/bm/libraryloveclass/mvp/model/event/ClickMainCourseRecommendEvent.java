/*
 * Carries a single CourseRecommend from whoever creates the event to whoever receives it; the
 * reference may be null and can be replaced after construction through its setter.
 */
package com.cj.bm.libraryloveclass.mvp.model.event;

import com.cj.bm.libraryloveclass.mvp.model.bean.CourseRecommend;

public class ClickMainCourseRecommendEvent {
    private CourseRecommend courseRecommend;

    public ClickMainCourseRecommendEvent(CourseRecommend courseRecommend) {
        this.courseRecommend = courseRecommend;
    }

    public CourseRecommend getCourseRecommend() {
        return courseRecommend;
    }

    public void setCourseRecommend(CourseRecommend courseRecommend) {
        this.courseRecommend = courseRecommend;
    }
}
