/*
 * Bundles unrelated helpers: a tag class that normalizes an int code and maps indices to variance
 * kinds, plus companion functions that merge scopes, build ImmutableBytes from strings, arrays or
 * hex text, and wrap qualifying types in NonNullType. The helpers share no state, and
 * combineElements hands its flattened list to buildElements.
 */
package app.bytestring

import arrays.ArrayUtils
import bytes.ImmutableBytes
import checker.CapturedTypeNode
import checker.TypeCheckerContext
import descriptors.TypeParameterSymbol
import encoding.HexDigits
import enums.EnumNumberMap
import enums.NumberedEnum
import lists.CompactList
import scopes.ChainedScope
import scopes.EmptyScope
import scopes.Scope
import text.Encodings
import types.FlexibleTypeNode
import types.NonNullType
import types.SupertypePolicy
import types.TypeChecks
import types.TypeNode
import types.TypeUtilities
import util.LiveDataUtils
import java.util.Arrays

class ByteStringTag(@JvmField var value: Int) : EnumNumberMap {
    /**
     * Keeps value only for 2 to 5 and 7 to 14, and every other value, including 6, becomes 1.
     * extra is not used. For example (6, 0) yields 1, so NULL_VALUE can only come from the primary
     * constructor or a later write to value.
     */
    constructor(
        value: Int, extra: Int
    ) : this(
        when (value) {
            2,
            3,
            4,
            5,
            7,
            8,
            9,
            10,
            11,
            12,
            13,
            14,
            -> value

            else -> 1
        },
    )

    override fun getVariance(index: Int): NumberedEnum? {
        // Indices 0 to 3 map to IN, OUT, INV and STAR in that order, and any other index gives
        // null.
        return when (index) {
            0 -> VarianceKind.IN
            1 -> VarianceKind.OUT
            2 -> VarianceKind.INV
            3 -> VarianceKind.STAR
            else -> null
        }
    }

    override fun toString(): String {
        return when (value) {
            6 -> "NULL_VALUE"
            else -> super.toString()
        }
    }

    companion object {
        @JvmStatic
        fun combineElements(debugName: String, elements: Iterable<Scope>): Scope {
            val spreads: CompactList<Scope> = CompactList()
            // Drops the shared empty scope by identity and lifts a ChainedScope's members up one
            // level. For example [EmptyScope, chain(A, B), C] becomes [A, B, C].
            for (element: Scope in elements) {
                if (element === EmptyScope.INSTANCE) continue
                if (element is ChainedScope) {
                    // Flatten nested chains into a single level
                    val actress = element.nested
                    spreads.addAll(ArrayUtils.asCollection(actress))
                } else {
                    spreads.add(element)
                }
            }
            return buildElements(debugName, spreads)
        }

        @JvmStatic
        fun buildElements(debugName: String, spreads: CompactList<Scope>): Scope {
            // A single scope is returned itself without wrapping, so debugName is used only when
            // two or more remain.
            return when (spreads.count) {
                0 -> EmptyScope.INSTANCE
                1 -> spreads[0]
                else -> ChainedScope(debugName, spreads.toTypedArray())
            }
        }

        @JvmStatic
        fun String.encodeUtf8(): ImmutableBytes {
            val k = ImmutableBytes(this.toByteArray(charset = Encodings.UTF8))
            // Fills utf8Cache with the source string right away.
            k.utf8Cache = this
            return k
        }

        @JvmStatic
        fun captureType(
            type: TypeNode,
            usePreviousHead: Boolean
        ): NonNullType? {
            // Only type parameters and captured types can qualify for wrapping.
            if (type is NonNullType) return type
            type.typeConstructor()
            val applicable = if (type.typeConstructor().descriptor() is TypeParameterSymbol || type is CapturedTypeNode) {
                // With usePreviousHead a type parameter qualifies only if nullable; otherwise a
                // candidate qualifies when isSubtypeOfAny reports false for its lowered type.
                if (usePreviousHead && type.typeConstructor().descriptor() is TypeParameterSymbol) {
                    TypeUtilities.isNullable(type)
                } else {
                    val extendedTypes = TypeChecks.lowerIfFlexible(type)
                    val extendedBounds = TypeCheckerContext(false, true, null, 12)
                    val supertypes = SupertypePolicy.LOWER
                    !TypeChecks.isSubtypeOfAny(extendedBounds, extendedTypes, supertypes)
                }
            } else {
                false
            }
            if (!applicable) return null
            if (type is FlexibleTypeNode) {
                type.lowerBound.typeConstructor() == type.upperBound.typeConstructor()
            }
            return NonNullType(
                TypeChecks.lowerIfFlexible(type),
                usePreviousHead,
            )
        }

        @JvmStatic
        fun ofBytes(bytes: ByteArray): ImmutableBytes {
            LiveDataUtils.checkBounds(bytes.size, 0, bytes.size)
            val fallbackCopyNodeLimit = bytes.size + 0
            com.bumptech.glide.e_2.m(fallbackCopyNodeLimit, bytes.size)
            // copyOfRange over the full length gives ImmutableBytes its own array, so later writes
            // to the caller's array do not reach it.
            val newArray = Arrays.copyOfRange(bytes, 0, fallbackCopyNodeLimit)
            return ImmutableBytes(newArray)
        }

        @JvmStatic
        fun decodeHex(hex: String): ImmutableBytes {
            // Each pair of characters makes one byte, the first giving the high four bits, so a
            // four-character string yields two bytes.
            if (hex.length % 2 != 0) throw IllegalArgumentException("Unexpected hex string: $hex")
            val indirectPathLength = hex.length / 2
            val compiledCode = ByteArray(indirectPathLength)
            for (i in 0 until indirectPathLength) {
                val high = HexDigits.digitValue(hex[i * 2]) shl 4
                compiledCode[i] = (HexDigits.digitValue(hex[i * 2 + 1]) + high).toByte()
            }
            return ImmutableBytes(compiledCode)
        }
    }
}
