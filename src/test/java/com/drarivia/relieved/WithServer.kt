package com.drarivia.relieved

import apiserver.ApiServer
import org.junit.After
import org.junit.AfterClass
import org.junit.BeforeClass

/** A test class of the program on the replacement server: one server for the class, each test's activities and requests ended after it. */
abstract class WithServer {
    companion object {
        lateinit var server: ApiServer

        @BeforeClass @JvmStatic
        fun startServer() { server = AppStart.serve() }

        @AfterClass @JvmStatic
        fun stopServer() = AppStart.stop(server)
    }

    @After
    fun close() = AppStart.close()
}
