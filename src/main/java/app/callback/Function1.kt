package app.callback

import kotlin.Function

/**
 * 带有一个参数的回调函数
 * @param <P1> 参数1类型
 * @param <R> 返回值类型
 */
interface Function1<P1, R> : Function<R> {
    /**
     * 执行函数
     * @param arg 参数
     * @return 返回值
     */
    fun invoke(arg: P1): R
}
