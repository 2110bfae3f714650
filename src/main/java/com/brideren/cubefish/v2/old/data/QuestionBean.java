/*
 * Holds one question together with its detail entries and a list of strings, as a mutable bean
 * with no logic of its own.
 */
package com.brideren.cubefish.v2.old.data;

import java.util.List;

public class QuestionBean {
    private List<QuestionDetailBean> questionDetailModelList;
    private QuestionListItemBean questionModel;
    private List<String> questionSrcList;

    /**
     * Leaves all three fields null until their setters are called.
     */
    public QuestionBean(){}

    /**
     * questionSrcList is not set here and stays null; both arguments are stored by reference, so
     * later changes to the caller's list show through this bean.
     */
    public QuestionBean(List<QuestionDetailBean> questionDetailModelList, QuestionListItemBean questionModel) {
        this.questionDetailModelList = questionDetailModelList;
        this.questionModel = questionModel;
    }

    public List<QuestionDetailBean> getQuestionDetailModelList() {
        return questionDetailModelList;
    }

    public void setQuestionDetailModelList(List<QuestionDetailBean> questionDetailModelList) {
        this.questionDetailModelList = questionDetailModelList;
    }

    public QuestionListItemBean getQuestionModel() {
        return questionModel;
    }

    public void setQuestionModel(QuestionListItemBean questionModel) {
        this.questionModel = questionModel;
    }

    public List<String> getQuestionSrcList() {
        return questionSrcList;
    }

    public void setQuestionSrcList(List<String> questionSrcList) {
        this.questionSrcList = questionSrcList;
    }
}
