package app.callback

import kotlin.Function

/**
 * 带有三个参数的回调函数
 * @param <P1> 参数1类型
 * @param <P2> 参数2类型
 * @param <P3> 参数3类型
 * @param <R> 返回值类型
 */
interface Function3<P1, P2, P3, R> : Function<R> {
    /**
     * 执行函数
     * @param arg1 参数1
     * @param arg2 参数2
     * @param arg3 参数3
     * @return 返回值
     */
    fun invoke(arg1: P1, arg2: P2, arg3: P3): R
}
