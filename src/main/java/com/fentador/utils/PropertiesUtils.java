package com.fentador.utils;

import java.io.IOException;
import java.util.Properties;

/** 读取 classpath 下的 application.properties，只加载一次 */
public class PropertiesUtils {

    private static Properties properties;

    public static Properties getProperties() throws IOException {
        if (properties == null) {
            properties = new Properties();
            properties.load(PropertiesUtils.class.getResourceAsStream("/application.properties"));
        }
        return properties;
    }
}
