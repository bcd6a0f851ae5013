package app.ads

/**
 * 广告 sdk 初始化标志
 */
object AdFlags {
    /**
     * A process-wide flag that starts false on every launch.
     */
    var initialized = false
}
