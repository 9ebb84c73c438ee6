/*
 * Holds one cp_user row; fields are named like the columns so MyBatis can map them, and @Data
 * equals compares every field.
 */
package com.fentador.user.bean;

import java.util.Date;

import lombok.Data;

/** 用户，cp_user 的一行 */
@Data
public class User {
    private Integer id;
    private String email;
    private String password;
    private String first_name;
    private String last_name;
    private String phone;
    private Date create_time;
    private Integer type;
    private Date lock_time;
    private Integer error_times;
    private Integer status;
}
