package com.teldevik.base

interface ModelEntity<I, O> {
    fun toDomainModel(input: I): O
}
