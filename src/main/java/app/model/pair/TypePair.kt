/*
 * Holds a nullable TypeKey and a nullable TypeValue together as plain Java fields.
 */
package app.model.pair

import types.TypeKey
import types.TypeValue

class TypePair(@JvmField val primary: TypeKey?, @JvmField val secondary: TypeValue?)
