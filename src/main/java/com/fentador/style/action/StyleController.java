/*
 * Serves GET /style/{style_no}: three mapper queries, each given the style number, fetch style
 * rows, style item rows and style item option rows. ListToJson packs the three lists into one JSON
 * object, and that string is sent to a SOAP web service. The service's reply, not the JSON built
 * here, becomes the HTTP response body. The injected mapper is the only state the requests share.
 */
package com.fentador.style.action;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.fentador.style.bean.Style;
import com.fentador.style.bean.StyleItem;
import com.fentador.style.bean.StyleItemOption;
import com.fentador.style.dao.StyleMapper;
import com.fentador.webservice.WebServiceTransfer;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RestController;

/**
 * 款式 Controller
 */
@RestController
@RequestMapping("/style")
public class StyleController {

    @Autowired
    private StyleMapper styleMapper;


    /**
     * 获取款式列表
     * @return WebService 返回的结果
     */
    @RequestMapping(value="/{style_no}",method= RequestMethod.GET)
    public String getStyleList(@PathVariable("style_no") String style_no) {
        List<Style> styles = styleMapper.findStyle(style_no);
        List<StyleItem> styleItems = styleMapper.findStyleItem(style_no);
        List<StyleItemOption> styleItemOptions= styleMapper.findStyleItemOption(style_no);
        String json = ListToJson(styles,styleItems,styleItemOptions);

        // Whatever the web service call yields is passed straight through, including its fixed
        // error text when the call fails.
        return WebServiceTransfer.style(json);
    }

    /**
     * 把拼装好的 款式list转换并拼装成Json
     */
    private String ListToJson(List<Style> styles, List<StyleItem> styleItems,  List<StyleItemOption> styleItemOptions){

        // Builds {"cp_style":[...],"cp_style_item":[...],"cp_style_item_option":[...]}; an empty
        // list still gives an empty array, so all three keys are always present.
        JSONObject jtable = new JSONObject();

        JSONArray jsonArrayStyle = new JSONArray();
        for (Style style : styles){
            // JSON.toJSON turns each bean into a JSONObject of its properties, so the array nests
            // objects rather than already-serialized strings.
            jsonArrayStyle.add(JSON.toJSON(style));
        }
        jtable.put("cp_style", jsonArrayStyle);


        JSONArray jsonArrayStyleItem = new JSONArray();
        for (StyleItem styleItem : styleItems){
            jsonArrayStyleItem.add(JSON.toJSON(styleItem));
        }
        jtable.put("cp_style_item", jsonArrayStyleItem);

        JSONArray jsonArrayStyleItemOptions = new JSONArray();
        for (StyleItemOption styleItemOption : styleItemOptions){
            jsonArrayStyleItemOptions.add(JSON.toJSON(styleItemOption));
        }
        jtable.put("cp_style_item_option", jsonArrayStyleItemOptions);
        return JSON.toJSONString(jtable);
    }
}
