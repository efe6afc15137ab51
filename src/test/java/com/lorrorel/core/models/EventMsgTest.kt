package com.lorrorel.core.models

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

/** A one-time event reaches its observer once, even when the LiveData delivers it again. */
class EventMsgTest {
    @Test
    fun observerHandlesAnEventOnce() {
        val seen = mutableListOf<String>()
        val observer = EventObserver<String> { seen += it }
        val event = EventMsg("go")

        observer.onChanged(event)
        observer.onChanged(event)

        assertEquals(listOf("go"), seen)
        assertNull(event.getContentIfNotHandled())
        assertEquals("go", event.peekContent())
    }
}
