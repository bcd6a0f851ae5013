// Stand-in for com.github.leonardoxh.livedatacalladapter.Resource (the livedata-call-adapter
// library, not served): the outcome of one Retrofit call, either its body or the error that ended it.
package com.github.leonardoxh.livedatacalladapter;

public final class Resource<T> {
    private final T resource;
    private final Throwable error;

    private Resource(T resource, Throwable error) {
        this.resource = resource;
        this.error = error;
    }

    public static <T> Resource<T> success(T resource) {
        return new Resource<>(resource, null);
    }

    public static <T> Resource<T> error(Throwable error) {
        return new Resource<>(null, error);
    }

    public T getResource() {
        return resource;
    }

    public Throwable getError() {
        return error;
    }
}
