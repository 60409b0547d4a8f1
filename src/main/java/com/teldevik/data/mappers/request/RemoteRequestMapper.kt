/*
 * One-way contract for local-to-remote request mappers; the in/out variance lets a mapper with a
 * wider input or narrower output be used in its place.
 */
package com.teldevik.data.mappers.request

interface RemoteRequestMapper<in I, out O> {
    fun toRemoteRequest(input: I): O
}
