/*
 * Checks that a service made by ApiServiceFactory sends a profile update to the base URL AppConfig
 * holds, with the token in the app-token header and a JSON body. It also checks that
 * RequestRouteAdapter returns the parsed reply, or the bare response when the server answers with
 * an error status. A local MockWebServer answers the two calls in the order the replies are
 * queued.
 */
package app.net.retrofit

import api.profile.ProfileApi
import app.api.adapter.RequestRouteAdapter
import com.SOLVODOR.tile.domain.entity.profile.updateParent.UpdateParentReqBody
import com.SOLVODOR.tile.domain.entity.profile.updateParent.UpdateParentResponse
import com.google.gson.JsonParser
import config.AppConfig
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import java.net.InetAddress

class ApiServiceFactoryTest {
    @Test
    fun profileCallReachesTheConfiguredServerWithTokenAndBody() = runBlocking {
        MockWebServer().use { server ->
            server.enqueue(MockResponse().setBody("""{"Data":{"Isok":true,"Tick":7},"HasError":false}"""))
            server.enqueue(MockResponse().setResponseCode(500))
            // Port 0 asks for any free port, and the server's url() reports the port it got.
            server.start(InetAddress.getByName("127.0.0.1"), 0)
            // The trailing slash is dropped, and the asserted path shows the route still arrives
            // as /Profile/UpdateProfile.
            AppConfig.baseUrl = server.url("/").toString().trimEnd('/')
            val service = ApiServiceFactory().createService(ProfileApi::class.java)

            val reply = RequestRouteAdapter(22, service)("tok-1", UpdateParentReqBody(encId = "p1", motherFirstName = "Sara"))
            val request = server.takeRequest()
            assertEquals("POST /Profile/UpdateProfile", "${request.method} ${request.path}")
            assertEquals("tok-1", request.getHeader("app-token"))
            assertTrue(request.getHeader("Content-Type")!!.startsWith("application/json"))
            val body = JsonParser.parseString(request.body.readUtf8()).asJsonObject
            assertEquals("p1", body["EncId"].asString)
            assertEquals("Sara", body["MotherFisrtName"].asString)
            assertEquals(7L, (reply.body() as UpdateParentResponse).data.tick)

            // The second queued reply, a 500, comes back as a response whose code() is 500 rather
            // than as an exception.
            assertEquals(500, RequestRouteAdapter(22, service)("tok-1", UpdateParentReqBody()).code())
        }
    }
}
