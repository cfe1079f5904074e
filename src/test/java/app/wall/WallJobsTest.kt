package app.wall

import androidx.recyclerview.widget.RecyclerView
import com.SOLVODOR.tile.AppDriver
import com.google.gson.JsonObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.net.HttpURLConnection
import java.net.URL

/**
 * The health wall and the kid gallery, reached from home's menu tiles: the wall's pages and a like,
 * a post's page with its like and back, the child's gallery and a photo. Posts come from practice
 * photos uploaded after a finished free plan (two a plan).
 */
@RunWith(RobolectricTestRunner::class)
class WallJobsTest {
    private val app = AppDriver()

    /** An account with child [child] that finished the free plan [plans] times, a photo per practice. */
    private fun poster(mobile: String, child: String, plans: Int): String {
        val token = app.account(mobile, "secret1", child)
        val kid = app.post("Profile/LoadChildes", "{}", token).getAsJsonArray("Children")[0].asJsonObject.get("EncId").asString
        repeat(plans) {
            val logs = app.post("Profile/SportFinishV2", """{"EncChildId":"$kid","planId":"plan-1"}""", token)
                .getAsJsonObject("detail").getAsJsonArray("LogedPractices")
            for (log in logs) {
                val c = URL(app.base + "Profile/UploadPracticImageAndProcess/" + log.asJsonObject.get("LogId").asString +
                    "?tokenValidate=" + token).openConnection() as HttpURLConnection
                c.doOutput = true
                c.setRequestProperty("Content-Type", "multipart/form-data; boundary=b")
                c.outputStream.write("--b\r\nContent-Disposition: form-data; name=\"image\"; filename=\"a.jpg\"\r\n\r\nphoto\r\n--b--\r\n".toByteArray())
                c.inputStream.close()
            }
        }
        return token
    }

    /** Page [page] of the wall (all tests' posts, newest first) as [token]'s account sees it on the server. */
    private fun wall(token: String, page: Int = 1): List<JsonObject> =
        app.post("Wall/LoadWallList", """{"pageNumber":$page}""", token).getAsJsonArray("result").map { it.asJsonObject }

    private fun rows() = (app.find("mainRecyclerView") as RecyclerView).adapter!!.itemCount

    private fun start(mobile: String) {
        app.launch()
        app.login(mobile, "secret1")
        assertEquals("HomeFragment", app.screen())
    }

    @Test
    fun wallPagesOnScrollAndCountsALike() {
        poster("09121200001", "Nima", 6)
        val token = app.account("09121200002", "secret1", "Sara")
        start("09121200002")
        app.tap("container", 5) // Health wall
        assertEquals("BrareVanFragment", app.screen())
        assertEquals(10, rows())
        (app.find("mainRecyclerView") as RecyclerView).scrollToPosition(9)
        app.settle()
        assertEquals(10 + wall(token, 2).size, rows())
        (app.find("mainRecyclerView") as RecyclerView).scrollToPosition(0)
        app.settle()
        app.tap("likeImg", 0)
        assertEquals(1, wall(token)[0].get("LikeCount").asInt)
        assertTrue(wall(token)[0].get("UserLiked").asBoolean)
        app.tap("backRel")
        assertEquals("HomeFragment", app.screen())
    }

    @Test
    fun postPageShowsThePostAndCountsItsLike() {
        poster("09121200003", "Nima", 1)
        val token = poster("09121200004", "Sara", 1)
        start("09121200004")
        app.tap("container", 5)
        app.tap("mainContainer", 2) // Nima's second post
        assertEquals("BrareVanItemFragment", app.screen())
        val post = wall(token)[2]
        assertTrue(app.texts().containsAll(listOf("Nima Rahimi", post.get("PracticeTitle").asString, "0")))
        assertEquals(wall(token).size, rows()) // the wall's posts below it
        app.tap("likeImg", 0)
        assertEquals(1, wall(token)[2].get("LikeCount").asInt)
        app.tap("backRel")
        assertEquals("BrareVanFragment", app.screen())
    }

    @Test
    fun galleryShowsTheChildsPhotosAndOpensOne() {
        val other = poster("09121200005", "Nima", 1)
        val token = poster("09121200006", "Sara", 1)
        app.post("Wall/Reaction", """{"PostEncId":"${wall(token)[0].get("EncId").asString}"}""", other)
        start("09121200006")
        app.tap("container", 3) // Gallery
        assertEquals("KidGalleryFragment", app.screen())
        assertEquals(2, rows())
        assertTrue("Nima Rahimi" !in app.texts())
        app.tap("mainContainer", 0)
        assertEquals("KidGalleryItemFragment", app.screen())
        assertTrue(app.texts().containsAll(listOf("Sara Rahimi", wall(token)[0].get("PracticeTitle").asString, "1")))
        app.tap("backRel")
        assertEquals("KidGalleryFragment", app.screen())
    }
}
