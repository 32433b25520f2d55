/*
 * Read-only user record with no setters and no constructor that fills it, so its values come from
 * reflective mapping such as Gson, matched by field names like nick_name. MainActivity and
 * LoginFastActivity each pass a received instance to TokenUtil.saveUserInfo.
 */
package com.dalvivel.high.bean;

/**
 * The user as the server answers it. All values are strings, the dates epoch seconds.
 */
public class LoginUserBean {
    private String nick_name;
    /**
     * A key absent from the answer stays null, as does any other field here, so callers must check
     * before use.
     */
    private String userkey;
    private String image;
    private String date_start;
    private String date_end;
    private String vip_date_start;
    private String vip_date_end;
    private String member_class;
    private String phone;
    private String grade;
    private String sex;

    public String getNick_name() {
        return nick_name;
    }

    public String getUserkey() {
        return userkey;
    }

    public String getImage() {
        return image;
    }

    public String getDate_start() {
        return date_start;
    }

    public String getDate_end() {
        return date_end;
    }

    public String getVip_date_start() {
        return vip_date_start;
    }

    public String getVip_date_end() {
        return vip_date_end;
    }

    public String getMember_class() {
        return member_class;
    }

    public String getPhone() {
        return phone;
    }

    public String getGrade() {
        return grade;
    }

    public String getSex() {
        return sex;
    }
}
