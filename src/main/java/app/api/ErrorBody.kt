package app.api

/**
 * The error reply of an upload request, carried by app.error.PayloadException. No caller reads a
 * member of it.
 */
class ErrorBody
