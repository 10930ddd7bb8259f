package com.garnevel.sms_second.number.data.db;

import ab.i;

import app.reflect.a_2;

import java.util.List;

/**
 * Turns a string list into JSON text and back with the Gson-style object i.
 */
public class JsonConverter {

    public static String saveList(List<String> list){
        i gson = new i();
        String json = gson.g(list);
        return json;
    }

    public static List<String> restoreList(String listAsString){
        i gson = new i();
        // The anonymous a_2 subclass keeps the generic List<String> type, which a plain class
        // literal would lose.
        return gson.c(listAsString, new a_2<List<String>>(){}.b);
    }
}
