/*
 * Starts the Spring Boot application, which scans this package and its subpackages for beans.
 */
package com.fentador;

import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;

@SpringBootApplication
public class restRun{

    public static void main(String[] args) {
        SpringApplication.run(restRun.class, args);
    }
}
