/*
 * Turns a province list into the name arrays of three linked columns: every province, the cities
 * of one province, the counties of one city. The linkage methods store the indices they receive in
 * the static fields, so the last call wins across every instance. An index past the end or a
 * missing child list gives an empty array instead of an exception.
 */
package com.drarorel.ui.custom;

import com.drarorel.bean.CityTreeBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Names for the three columns of AddressPicker, read from the city tree. firstIndex and
 * secondIndex hold the province and city last asked for, which is the picked one once the picker
 * confirms.
 */
public class AddressDataProvider {
    public static int firstIndex;
    public static int secondIndex;

    private final List<CityTreeBean.ProvinceBean> provinces;

    public AddressDataProvider(List<CityTreeBean.ProvinceBean> provinces) {
        this.provinces = provinces == null ? new ArrayList<>() : provinces;
        // Resetting here means a newly built picker starts at the first province and city,
        // whatever an earlier provider left in the shared fields.
        firstIndex = 0;
        secondIndex = 0;
    }

    public String[] provideFirstData() {
        String[] names = new String[provinces.size()];
        for (int i = 0; i < names.length; i++) names[i] = provinces.get(i).getCity_name();
        return names;
    }

    public String[] linkageSecondData(int first) {
        firstIndex = first;
        List<CityTreeBean.CityBean> cities = cities(first);
        String[] names = new String[cities.size()];
        for (int i = 0; i < names.length; i++) names[i] = cities.get(i).getCity_name();
        return names;
    }

    public String[] linkageThirdData(int first, int second) {
        firstIndex = first;
        secondIndex = second;
        List<CityTreeBean.CityBean> cities = cities(first);
        // A second index at or past the city count, or a city whose children are null, ends as an
        // empty array; for example second 2 with two cities gives no counties.
        List<CityTreeBean.CountyBean> counties = second < cities.size() ? cities.get(second).getChildren() : null;
        if (counties == null) return new String[0];
        String[] names = new String[counties.size()];
        for (int i = 0; i < names.length; i++) names[i] = counties.get(i).getCity_name();
        return names;
    }

    private List<CityTreeBean.CityBean> cities(int first) {
        List<CityTreeBean.CityBean> cities = first < provinces.size() ? provinces.get(first).getChildren() : null;
        // Null children become an empty list, so callers can size their arrays without a null
        // check.
        return cities == null ? new ArrayList<>() : cities;
    }
}
