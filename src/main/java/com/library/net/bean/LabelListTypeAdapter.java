/*
 * Reads a list of VideoBack.LabelListBean leniently, whether the value is a JSON array, a string
 * holding JSON text, null or another token. An empty value, another kind of token or content that
 * won't map to the list type gives an empty list rather than an error. A private Gson instance
 * with the captured list type maps the elements on both the read and write paths. On the write
 * path, a null list becomes JSON null and any other list becomes a plain array.
 */
package com.library.net.bean;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class LabelListTypeAdapter extends TypeAdapter<List<VideoBack.LabelListBean>> {
    private static final Gson sGson = new Gson();
    /**
     * The anonymous TypeToken subclass keeps the element type that List.class would lose, so Gson
     * builds LabelListBean objects rather than maps.
     */
    private static final Type LABEL_LIST_TYPE = new TypeToken<List<VideoBack.LabelListBean>>() {
    }.getType();

    @Override
    public void write(JsonWriter out, List<VideoBack.LabelListBean> value) throws IOException {
        if (value == null) {
            out.nullValue();
        } else {
            sGson.toJson(value, LABEL_LIST_TYPE, out);
        }
    }

    @Override
    public List<VideoBack.LabelListBean> read(JsonReader in) throws IOException {
        // peek only inspects the next token, so each branch below must consume the value itself.
        JsonToken token = in.peek();
        switch (token) {
            // Covers labels sent as JSON text inside a string, which is parsed a second time. A
            // parse failure is caught and gives an empty list.
            case STRING: {
                String jsonString = in.nextString();
                if (jsonString == null || jsonString.isEmpty()) {
                    return new ArrayList<>();
                }
                try {
                    List<VideoBack.LabelListBean> result = sGson.fromJson(jsonString, LABEL_LIST_TYPE);
                    // Gson returns null for the text null, and that case also becomes an empty
                    // list.
                    return result != null ? result : new ArrayList<>();
                } catch (Exception e) {
                    return new ArrayList<>();
                }
            }
            case BEGIN_ARRAY: {
                // The whole array is consumed first, so a bad element cannot leave the reader inside it.
                JsonElement element = sGson.fromJson(in, JsonElement.class);
                try {
                    List<VideoBack.LabelListBean> result = sGson.fromJson(element, LABEL_LIST_TYPE);
                    return result != null ? result : new ArrayList<>();
                } catch (Exception e) {
                    return new ArrayList<>();
                }
            }
            // nextNull moves the reader past the null; without it, the null would be left for the
            // next field.
            case NULL:
                in.nextNull();
                return new ArrayList<>();
            // Numbers, booleans and objects are skipped whole, which keeps the reader aligned, and
            // they give an empty list.
            default:
                in.skipValue();
                return new ArrayList<>();
        }
    }
}
