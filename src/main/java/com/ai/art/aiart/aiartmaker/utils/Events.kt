/*
 * Groups event types. RefreshLanguageStrings holds no data, so only its type carries meaning.
 */
package com.ai.art.aiart.aiartmaker.utils

class Events {
    class RefreshLanguageStrings
}
