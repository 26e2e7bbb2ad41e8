/*
 * Models a three-level region tree: the data list holds provinces, each province's children are
 * cities, and each city's children are counties, which have no children field. Each node pairs an
 * int id with its name, so a picker walks data.get(p).getChildren().get(c).getChildren().get(k) to
 * reach one county.
 */
package com.drarorel.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * Reply of /citytree. data is an ArrayList because RegisterActivity keeps it as one. Every level
 * carries its name under city_name.
 */
public class CityTreeBean {

    private int code;
    /**
     * Null if the reply has no data key; an empty array yields an empty list.
     */
    private ArrayList<ProvinceBean> data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public ArrayList<ProvinceBean> getData() {
        return data;
    }

    public void setData(ArrayList<ProvinceBean> data) {
        this.data = data;
    }

    public static class ProvinceBean {

        /**
         * Defaults to 0 when absent, since an int cannot be null.
         */
        private int id;
        private String city_name;
        /**
         * Null for a province sent without cities, so check it before indexing.
         */
        private List<CityBean> children;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getCity_name() {
            return city_name;
        }

        public void setCity_name(String city_name) {
            this.city_name = city_name;
        }

        public List<CityBean> getChildren() {
            return children;
        }

        public void setChildren(List<CityBean> children) {
            this.children = children;
        }
    }

    public static class CityBean {

        private int id;
        private String city_name;
        /**
         * The last level of the tree lives here; CountyBean has no children, so the tree stops at
         * three levels.
         */
        private List<CountyBean> children;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getCity_name() {
            return city_name;
        }

        public void setCity_name(String city_name) {
            this.city_name = city_name;
        }

        public List<CountyBean> getChildren() {
            return children;
        }

        public void setChildren(List<CountyBean> children) {
            this.children = children;
        }
    }

    public static class CountyBean {

        private int id;
        private String city_name;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getCity_name() {
            return city_name;
        }

        public void setCity_name(String city_name) {
            this.city_name = city_name;
        }
    }
}
