// Stand-in for com.github.leonardoxh.livedatacalladapter.LiveDataResponseBodyConverterFactory (the
// livedata-call-adapter library, not served): reads a body asked for as Resource<T> with the next
// converter (e.g. Gson) as T and wraps it as a success.
package com.github.leonardoxh.livedatacalladapter;

import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import okhttp3.ResponseBody;
import retrofit2.Converter;
import retrofit2.Retrofit;

public final class LiveDataResponseBodyConverterFactory extends Converter.Factory {

    public static LiveDataResponseBodyConverterFactory create() {
        return new LiveDataResponseBodyConverterFactory();
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        if (getRawType(type) != Resource.class || !(type instanceof ParameterizedType)) {
            return null;
        }
        Type bodyType = getParameterUpperBound(0, (ParameterizedType) type);
        Converter<ResponseBody, Object> next = retrofit.nextResponseBodyConverter(this, bodyType, annotations);
        return body -> Resource.success(next.convert(body));
    }
}
