// Plain stand-in for DataFixerUpper: a data-fixer type; the stand-in has none.
package com.mojang.datafixers.types;

public abstract class Type<A> {
}
