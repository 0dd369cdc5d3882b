/*
 * A FileProvider subclass that adds no behavior of its own.
 */
package com.pelrezo.bluetribe.app;

import androidx.core.content.FileProvider;

public class MyFileProvider extends FileProvider {

}
