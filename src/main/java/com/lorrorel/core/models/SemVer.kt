package com.lorrorel.core.models

/**
 * A version as "major.minor.patch". Missing or non-numeric parts count as 0, so "" parses as
 * 0.0.0 and "4.5" as 4.5.0; anything after a '-' or '+' (pre-release, build) is ignored.
 */
data class SemVer(val major: Int, val minor: Int, val patch: Int) : Comparable<SemVer> {

    override fun compareTo(other: SemVer): Int =
        compareValuesBy(this, other, SemVer::major, SemVer::minor, SemVer::patch)

    companion object {
        @JvmStatic
        fun parse(version: String): SemVer {
            val parts = version.trim().removePrefix("v").split('-', '+')[0].split('.')
            fun part(i: Int) = parts.getOrNull(i)?.trim()?.toIntOrNull() ?: 0
            return SemVer(part(0), part(1), part(2))
        }

        /** Whether [version] is strictly newer than [than]. */
        @JvmStatic
        fun isNewerVersion(version: SemVer, than: SemVer): Boolean = version > than
    }
}
