// Stand-in for outside code (com.oocourse.spec1), which no registry serves: only what this project calls.
package com.oocourse.spec1.exceptions;

public abstract class RelationNotFoundException extends Exception {
    public abstract void print();
}
