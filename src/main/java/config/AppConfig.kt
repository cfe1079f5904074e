package config

/**
 * The server's base URL, without a trailing "/": one setting, read once from the system property
 * `tile.baseUrl`, pointing at this machine by default. Retrofit (ApiServiceFactory) and the upload
 * both build their URLs on it.
 */
object AppConfig {
    @JvmField
    var baseUrl: String = System.getProperty("tile.baseUrl", "http://127.0.0.1:8080/").trimEnd('/')
}
