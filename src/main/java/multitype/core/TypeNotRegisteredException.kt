package multitype.core

/**
 * Thrown when the delegate or binder of the class has not been registered
 */
class TypeNotRegisteredException : RuntimeException {
  internal constructor()

  /**
   * The message names the class, so the missing registration can be traced.
   */
  internal constructor(clazz: Class<*>) : super("Have you registered the ${clazz.name} type and its delegate or binder?")

  constructor(message: String, cause: Throwable) : super(message, cause)
}
