/*
 * Declares MyBatis SQL mappings for the cp_user table: list all users, find or delete one by id,
 * change a user's email, and insert a user. MyBatis generates the implementation and binds each
 * #{...} placeholder as a prepared-statement parameter.
 */
package com.fentador.user.dao;

import com.fentador.user.bean.User;

import java.util.List;
import java.util.Map;

import org.apache.ibatis.annotations.Delete;
import org.apache.ibatis.annotations.Insert;
import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;
import org.apache.ibatis.annotations.Result;
import org.apache.ibatis.annotations.Results;
import org.apache.ibatis.annotations.Select;
import org.apache.ibatis.annotations.Update;

@Mapper
public interface UserMapper {

    @Select("select * from cp_user")
    @Results({
            // Only these four columns are mapped explicitly; other selected columns are left to
            // MyBatis auto-mapping by matching names.
            @Result(property = "id",  column = "id", id = true),
            @Result(property = "email", column = "email"),
            @Result(property = "first_name", column = "first_name"),
            @Result(property = "last_name", column = "last_name")
    })
    List<User> findUser();

    @Select("select * from cp_user where id = #{id}")
    User findUserById(@Param("id") String id);

    @Delete("Delete from cp_user where id = #{id}")
    int deleteUserById(@Param("id") String id);

    /**
     * Reads only the "email" and "id" keys of the map and returns the number of rows changed,
     * which is 0 when no row has that id.
     */
    @Update("Update cp_user set email = #{email} where id = #{id}")
    int updateUser(Map<String, String> user);

    @Insert("INSERT INTO `cp_user` (email,password,first_name,last_name,phone,create_time,type,lock_time,error_times,status) VALUES (#{email}, #{password}, #{first_name}, #{last_name}, #{phone}, #{create_time},#{type},#{lock_time},#{error_times},#{status});")
    int insertUser(User user);
}
