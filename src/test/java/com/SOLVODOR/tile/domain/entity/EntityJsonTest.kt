/*
 * A plain Gson checks that the login entities map their properties to the server's capitalised
 * JSON keys, both when writing a request and when reading a response.
 */
package com.SOLVODOR.tile.domain.entity

import com.SOLVODOR.tile.domain.entity.auth.login.LoginReqBody
import com.SOLVODOR.tile.domain.entity.auth.login.LoginResponse
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class EntityJsonTest {
    private val gson = Gson()

    @Test
    fun requestBodyCarriesTheServersKeyNames() {
        // `toJsonTree` yields the object Gson would write, so each key can be checked on its own.
        val json = gson.toJsonTree(LoginReqBody(username = "09120000000", password = "secret")).asJsonObject
        assertEquals("09120000000", json["Username"].asString)
        assertEquals("secret", json["Password"].asString)
    }

    @Test
    fun responseIsReadFromTheServersKeyNames() {
        // `Data.Token` is nested, so this also checks that the inner object's key is mapped.
        val r = gson.fromJson("""{"HasError":true,"Errors":["bad"],"Data":{"Token":"t1"}}""", LoginResponse::class.java)
        assertTrue(r.hasError)
        assertEquals(listOf("bad"), r.errors)
        assertEquals("t1", r.data.token)
    }
}
