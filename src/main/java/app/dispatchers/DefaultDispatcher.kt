package app.dispatchers

/** The dispatcher for CPU work (Dispatchers.Default), under the name its users give it. */
typealias DefaultDispatcher = kotlinx.coroutines.CoroutineDispatcher
