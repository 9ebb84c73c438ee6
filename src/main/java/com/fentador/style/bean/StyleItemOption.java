/*
 * Holds one cp_style_item_option row; Lombok @Data generates accessors, equals and hashCode.
 */
package com.fentador.style.bean;

import lombok.Data;

/** 款式明细选项，cp_style_item_option 的一行 */
@Data
public class StyleItemOption {
    private Integer id;
    private String style_no;
    private String option_name;
}
