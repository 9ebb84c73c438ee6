/*
 * Holds one cp_style row; Lombok @Data generates accessors, equals and hashCode.
 */
package com.fentador.style.bean;

import lombok.Data;

/** 款式，cp_style 的一行 */
@Data
public class Style {
    private Integer id;
    private String style_no;
    private String style_name;
}
