/*
 * MyBatis mapper that reads the three style tables by style number, so each table is queried on
 * its own.
 */
package com.fentador.style.dao;

import com.fentador.style.bean.Style;
import com.fentador.style.bean.StyleItem;
import com.fentador.style.bean.StyleItemOption;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Select;

@Mapper
public interface StyleMapper {

    /**
     * #{style_no} binds the argument as a statement parameter, and select * fills bean fields
     * whose names match the columns; no match gives an empty list.
     */
    @Select("select * from cp_style where style_no = #{style_no}")
    List<Style> findStyle(String style_no);

    @Select("select * from cp_style_item where style_no = #{style_no}")
    List<StyleItem> findStyleItem(String style_no);

    @Select("select * from cp_style_item_option where style_no = #{style_no}")
    List<StyleItemOption> findStyleItemOption(String style_no);
}
