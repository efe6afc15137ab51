/*
 * Runs on-device checks for signs of root access and calls the given callback if any check
 * matches; if none match, nothing happens. A test-keys build tag skips the other checks. Each
 * later check runs only while no earlier one has matched. Process calls and file lookups happen on
 * the calling thread, and waitFor blocks until each process exits.
 */
package com.lorrorel.user.utils

import android.os.Build
import java.io.File

object RootDetectionUtils {
    fun performRootDetection(root: () -> Unit) {
        var isRootedDevice = false

        // Check for test-keys build
        if (Build.TAGS != null && Build.TAGS.contains("test-keys")) {
            isRootedDevice = true
        } else {
            // Attempt to execute the 'su' command
            try {
                // Closing stdin lets su exit instead of waiting for input, and an exit code of 0
                // counts as root. If su cannot be started, the exception is ignored.
                val process = Runtime.getRuntime().exec("su")
                process.outputStream.close()
                process.waitFor()
                if (process.exitValue() == 0) {
                    isRootedDevice = true
                }
            } catch (e: Exception) {
                // Ignore
            }

            // Check for 'which su' command
            if (!isRootedDevice) {
                try {
                    // which exits with 0 only when it finds su on the PATH. The finally block
                    // destroys the process even if waiting is interrupted.
                    val process = Runtime.getRuntime().exec("which su")
                    try {
                        process.waitFor()
                        if (process.exitValue() == 0) {
                            isRootedDevice = true
                        }
                    } finally {
                        process.destroy()
                    }
                } catch (e: Exception) {
                    // Ignore
                }
            }

            // Check for common root files
            if (!isRootedDevice) {
                val rootBinaries = arrayOf(
                    "/system/app/Superuser.apk", "/sbin/su", "/system/bin/su", "/system/xbin/su",
                    "/data/local/xbin/su", "/data/local/bin/su", "/system/sd/xbin/su",
                    "/system/bin/failsafe/su", "/data/local/su"
                )
                // The loop stops at the first path that exists, and an exception on a path counts
                // as not found.
                for (binary in rootBinaries) {
                    try {
                        if (File(binary).exists()) {
                            isRootedDevice = true
                            break
                        }
                    } catch (e: Exception) {
                        // Ignore
                    }
                }
            }
        }

        // The callback runs at most once per call, on the calling thread.
        if (isRootedDevice) {
            root()
        }
    }
}
