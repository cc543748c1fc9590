package com.service.newpe.Model;

/**
 * One operator row of ElectricOparatorAdapter, with the keys of the portal's operator JSON: its
 * name and the file name of its logo under Config.BASE_URL_IMAGE.
 */
public class ElectricOpertorModel {
    private String name;
    private String img;

    public String getName() {
        return name;
    }

    public String getImg() {
        return img;
    }
}
