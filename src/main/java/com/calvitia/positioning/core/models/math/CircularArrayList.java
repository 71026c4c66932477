package com.calvitia.positioning.core.models.math;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.RandomAccess;

/*
 * This class gives an ArrayList interface with the
 * added functionality of treating the list as a circular buffer
 * of fixed capacity.
 * Getting and setting list data can be done with proper index.
 */
public class CircularArrayList<E> extends AbstractList<E> implements RandomAccess {
    private final int capacity;
    private final List<E> elements;
    private int start = 0;
    private int end = 0;

    public CircularArrayList() {
        this.capacity = 5;
        this.elements = new ArrayList<>(Collections.nCopies(capacity, null));
    }

    // Shift all elements in [i,j) one index to the right.
    // This is exclusive of j.
    private void shiftRight(int i, int j) {
        // Copies from the right end back toward i, so each slot is read before it is overwritten.
        assert (i < j);
        while (--j >= i) {
            set(j + 1, get(j));
        }
    }


    public int size() {
        // Example: start 3 and end 1 give 1 - 3 + 5 = 3 elements.
        return end - start + (end < start ? capacity : 0);
    }


    public E get(int i) {
        if (i < 0 || i >= size())
            throw new IndexOutOfBoundsException();
        // Maps a logical index to a backing slot. With start 3 and i 2, slot (3 + 2) % 5 = 0.
        final int index = (start + i) % capacity;
        return elements.get((index >= 0) ? index : index + capacity);
    }


    public E set(int i, E e) {
        if (i < 0 || i >= size())
            throw new IndexOutOfBoundsException();
        final int index = (start + i) % capacity;
        return elements.set((index >= 0) ? index : index + capacity, e);
    }


    public void add(int i, E e) {
        final int size = size();
        // Refuses at 4 elements, because a fifth would make end equal start and the buffer would
        // read as empty.
        if (size == capacity - 1)
            throw new IllegalStateException("CircularArrayList is filled to capacity. " +
                    "(You may want to remove from front before adding more to back.)");
        if (i < 0 || i > size)
            throw new IndexOutOfBoundsException();
        // End moves first so size() already counts the new element and the set calls below pass
        // the bounds check.
        end = (end + 1) % capacity;
        if (end < 0)
            end += capacity;
        if (i < size)
            shiftRight(i, size);
        set(i, e);
    }


    public E remove(int i) {
        final int size = size();
        if (i < 0 || i >= size)
            throw new IndexOutOfBoundsException();
        final E e = get(i);
        // Slides the elements before i one step right over slot i. Advancing start then drops the
        // front copy.
        if (i > 0) {
            shiftRight(0, i);
        }
        start = (start + 1) % capacity;
        if (start < 0)
            start += capacity;
        return e;
    }

}
