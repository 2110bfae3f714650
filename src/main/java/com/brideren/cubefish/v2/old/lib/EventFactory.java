package com.brideren.cubefish.v2.old.lib;

import com.brideren.cubefish.v2.old.data.BJBCommitStepModel;

import java.util.List;

/**
 * EventBus events between the old BJB edit screen and its stage pages.
 */
public class EventFactory {

    /**
     * Asks the screen to move the project past a stage.
     */
    public static class BJBNextStepEvent {
        private int status;

        public BJBNextStepEvent(int status) {
            this.status = status;
        }

        public int getStatus() {
            return status;
        }
    }

    /**
     * Save pressed on the page with this index.
     */
    public static class BJBNotifyEvent {
        private int status;

        public BJBNotifyEvent(int index) {
            this.status = index;
        }

        public int getStatus() {
            return status;
        }
    }

    /**
     * The project moved past this stage.
     */
    public static class ChangeEvent {
        private int status;

        public ChangeEvent(int status) {
            this.status = status;
        }

        public int getStatus() {
            return status;
        }
    }

    /**
     * A stage was saved on the server.
     */
    public static class CommitSucceedEvent {
    }

    /**
     * A page's sections, ready to be saved for stage status.
     */
    public static class BJBCommitStepEvent {
        private int status;
        private List<BJBCommitStepModel> bjbCommitStepModels;

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public List<BJBCommitStepModel> getBjbCommitStepModels() {
            return bjbCommitStepModels;
        }

        public void setBjbCommitStepModels(List<BJBCommitStepModel> bjbCommitStepModels) {
            this.bjbCommitStepModels = bjbCommitStepModels;
        }
    }
}
