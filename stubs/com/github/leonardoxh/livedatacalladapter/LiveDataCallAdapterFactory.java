// Stand-in for com.github.leonardoxh.livedatacalladapter.LiveDataCallAdapterFactory (the
// livedata-call-adapter library, not served): a service method returning LiveData<Resource<T>>
// enqueues its call when the LiveData gets its first active observer and posts the outcome:
// the body (read by LiveDataResponseBodyConverterFactory) or Resource.error for an HTTP error
// status or a failed call.
package com.github.leonardoxh.livedatacalladapter;

import androidx.lifecycle.LiveData;

import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.concurrent.atomic.AtomicBoolean;

import retrofit2.Call;
import retrofit2.CallAdapter;
import retrofit2.Callback;
import retrofit2.HttpException;
import retrofit2.Response;
import retrofit2.Retrofit;

public final class LiveDataCallAdapterFactory extends CallAdapter.Factory {

    public static LiveDataCallAdapterFactory create() {
        return new LiveDataCallAdapterFactory();
    }

    @Override
    public CallAdapter<?, ?> get(Type returnType, Annotation[] annotations, Retrofit retrofit) {
        if (getRawType(returnType) != LiveData.class) {
            return null;
        }
        if (!(returnType instanceof ParameterizedType)) {
            throw new IllegalArgumentException("LiveData return type must be LiveData<Resource<T>>");
        }
        Type resourceType = getParameterUpperBound(0, (ParameterizedType) returnType);
        if (getRawType(resourceType) != Resource.class) {
            throw new IllegalArgumentException("LiveData return type must be LiveData<Resource<T>>");
        }
        return new CallAdapter<Resource<Object>, LiveData<Resource<Object>>>() {
            @Override
            public Type responseType() {
                return resourceType;
            }

            @Override
            public LiveData<Resource<Object>> adapt(Call<Resource<Object>> call) {
                return new CallLiveData(call);
            }
        };
    }

    private static final class CallLiveData extends LiveData<Resource<Object>> {
        private final Call<Resource<Object>> call;
        private final AtomicBoolean started = new AtomicBoolean();

        CallLiveData(Call<Resource<Object>> call) {
            this.call = call;
        }

        @Override
        protected void onActive() {
            if (!started.compareAndSet(false, true)) {
                return;
            }
            call.enqueue(new Callback<Resource<Object>>() {
                @Override
                public void onResponse(Call<Resource<Object>> c, Response<Resource<Object>> response) {
                    Resource<Object> body = response.body();
                    postValue(response.isSuccessful() && body != null ? body : Resource.error(new HttpException(response)));
                }

                @Override
                public void onFailure(Call<Resource<Object>> c, Throwable t) {
                    postValue(Resource.error(t));
                }
            });
        }
    }
}
