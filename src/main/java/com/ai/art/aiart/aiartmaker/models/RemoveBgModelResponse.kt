/*
 * Response shape holding a result URL, a message and a boolean status flag.
 */
package com.ai.art.aiart.aiartmaker.models

data class RemoveBgModelResponse(val result_url: String, val message: String, val status: Boolean)
