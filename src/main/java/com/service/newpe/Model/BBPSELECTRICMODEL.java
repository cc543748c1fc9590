package com.service.newpe.Model;

/**
 * One operator of the portal's operator list ("main_array"), parsed by Gson. Each field carries
 * the JSON key of the same name. The adN_d_name fields are the prompts of the operator's extra
 * field and adN_name its key; an operator without an extra field has them all null.
 */
public class BBPSELECTRICMODEL {
    private String id;
    private String name;
    private String operator_code;
    private String mode;
    private String displayname;
    private String ad1_d_name;
    private String ad1_name;
    private String ad2_d_name;
    private String ad2_name;
    private String ad3_d_name;
    private String ad3_name;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getOperator_code() {
        return operator_code;
    }

    public String getMode() {
        return mode;
    }

    public String getDisplayname() {
        return displayname;
    }

    public String getAd1_d_name() {
        return ad1_d_name;
    }

    public String getAd1_name() {
        return ad1_name;
    }

    public String getAd2_d_name() {
        return ad2_d_name;
    }

    public String getAd2_name() {
        return ad2_name;
    }

    public String getAd3_d_name() {
        return ad3_d_name;
    }

    public String getAd3_name() {
        return ad3_name;
    }
}
