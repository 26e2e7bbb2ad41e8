/*
 * Lists tasks under data, each entry pairing two state flags with a nested task that has an id, a
 * name and an int reward.
 */
package com.drarorel.bean;

import java.util.List;

/**
 * Reply of /api/v1/tasks: one DataBean per task with the user's state.
 */
public class TasksBean {

    private int code;
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * JavaBeans naming reads isIs_completed as the property is_completed, which matches this
         * key; renaming the getter to isCompleted would change the property name.
         */
        private boolean is_completed;
        /**
         * False when absent, so a missing flag reads as not claimed; the two flags are
         * independent, and no order between them is enforced here.
         */
        private boolean is_claimed;
        private TaskBean task;

        public boolean isIs_completed() {
            return is_completed;
        }

        public void setIs_completed(boolean is_completed) {
            this.is_completed = is_completed;
        }

        public boolean isIs_claimed() {
            return is_claimed;
        }

        public void setIs_claimed(boolean is_claimed) {
            this.is_claimed = is_claimed;
        }

        public TaskBean getTask() {
            return task;
        }

        public void setTask(TaskBean task) {
            this.task = task;
        }
    }

    public static class TaskBean {

        private int id;
        private String name;
        /**
         * Reads 0 when the key is absent.
         */
        private int reward;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public int getReward() {
            return reward;
        }

        public void setReward(int reward) {
            this.reward = reward;
        }
    }
}
