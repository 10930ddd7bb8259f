package com.garnevel.sms_second.number.data.db;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * Turns a string list into JSON text and back with Gson.
 */
public class JsonConverter {

    public static String saveList(List<String> list){
        Gson gson = new Gson();
        String json = gson.toJson(list);
        return json;
    }

    public static List<String> restoreList(String listAsString){
        Gson gson = new Gson();
        // The anonymous TypeToken subclass keeps the generic List<String> type, which a plain class
        // literal would lose.
        return gson.fromJson(listAsString, new TypeToken<List<String>>(){}.getType());
    }
}
