/*
 * Reads a list of MovieLabelBean the lenient way: as a JSON array, as JSON text inside a string,
 * as null or as another token. An empty value, another kind of token or content that won't map
 * falls back to an empty list. A private Gson instance with the captured list type does the
 * element mapping, and write emits null or a plain array.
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

public class MovieLabelListTypeAdapter extends TypeAdapter<List<MovieLabelBean>> {
    private static final Gson sGson = new Gson();
    /**
     * The TypeToken keeps MovieLabelBean as the element type, so Gson doesn't fall back to maps.
     */
    private static final Type LABEL_LIST_TYPE = new TypeToken<List<MovieLabelBean>>() {
    }.getType();

    @Override
    public void write(JsonWriter out, List<MovieLabelBean> value) throws IOException {
        if (value == null) {
            out.nullValue();
        } else {
            sGson.toJson(value, LABEL_LIST_TYPE, out);
        }
    }

    @Override
    public List<MovieLabelBean> read(JsonReader in) throws IOException {
        JsonToken token = in.peek();
        switch (token) {
            // JSON text held in a string is parsed again. An empty string, a failed parse or the
            // text null each give an empty list.
            case STRING: {
                String jsonString = in.nextString();
                if (jsonString == null || jsonString.isEmpty()) {
                    return new ArrayList<>();
                }
                try {
                    List<MovieLabelBean> result = sGson.fromJson(jsonString, LABEL_LIST_TYPE);
                    return result != null ? result : new ArrayList<>();
                } catch (Exception e) {
                    return new ArrayList<>();
                }
            }
            case BEGIN_ARRAY: {
                // The whole array is read into a tree first, so a mapping failure below cannot
                // leave the reader partway through it.
                JsonElement element = sGson.fromJson(in, JsonElement.class);
                try {
                    List<MovieLabelBean> result = sGson.fromJson(element, LABEL_LIST_TYPE);
                    return result != null ? result : new ArrayList<>();
                } catch (Exception e) {
                    return new ArrayList<>();
                }
            }
            // nextNull consumes the null so the reader stays on the next token.
            case NULL:
                in.nextNull();
                return new ArrayList<>();
            // Any other token is skipped whole and gives an empty list.
            default:
                in.skipValue();
                return new ArrayList<>();
        }
    }
}
