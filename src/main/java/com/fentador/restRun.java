package com.fentador;

public class restRun{

}
