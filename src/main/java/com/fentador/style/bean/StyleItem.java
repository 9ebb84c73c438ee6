/*
 * Holds one cp_style_item row; Lombok @Data generates accessors, equals and hashCode.
 */
package com.fentador.style.bean;

import lombok.Data;

/** 款式明细，cp_style_item 的一行 */
@Data
public class StyleItem {
    private Integer id;
    private String style_no;
    private String item_name;
}
