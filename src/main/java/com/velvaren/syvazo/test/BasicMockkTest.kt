package com.velvaren.syvazo.test

import io.mockk.MockKAnnotations
import io.mockk.unmockkAll
import org.junit.After
import org.junit.Before

/**
 * Test base: creates the test's @MockK/@RelaxedMockK fields before each test and drops every
 * mock after it.
 */
abstract class BasicMockkTest {

    @Before
    fun initMocks() = MockKAnnotations.init(this)

    @After
    fun clearMocks() = unmockkAll()
}
