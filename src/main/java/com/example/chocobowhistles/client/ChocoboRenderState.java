/*
 * Holds no members; the private constructor only blocks instantiation.
 */
package com.example.chocobowhistles.client;

public final class ChocoboRenderState {
    private ChocoboRenderState() {
    }
}
