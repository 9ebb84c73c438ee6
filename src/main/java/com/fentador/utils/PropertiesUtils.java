/*
 * Loads classpath /application.properties on first use and hands every caller the same mutable
 * Properties object, so a change made by one caller is seen by all later callers.
 */
package com.fentador.utils;

import java.io.IOException;
import java.util.Properties;

/** 读取 classpath 下的 application.properties，只加载一次 */
public class PropertiesUtils {

    private static Properties properties;

    public static synchronized Properties getProperties() throws IOException {
        if (properties == null) {
            // Fills a local object first, so a failing load leaves the field null and the next
            // call tries again.
            Properties loaded = new Properties();
            loaded.load(PropertiesUtils.class.getResourceAsStream("/application.properties"));
            properties = loaded;
        }
        return properties;
    }
}
