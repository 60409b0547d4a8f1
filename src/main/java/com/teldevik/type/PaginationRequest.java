/*
 * Immutable GraphQL input object holding a page number, a page size and an optional sort value.
 * The nested Builder collects the values and build() passes all three into the final fields.
 * marshaller() serializes those fields, and hashCode() and equals() compare the same three.
 */
package com.teldevik.type;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * User  Parameter
 */
public final class PaginationRequest implements InputType {
  private final int page;

  private final int pageSize;

  /**
   * Wrapped in Input so an unset sort (Input.absent(), the builder default) differs from one
   * explicitly set to null; only the unset case is left out of the serialized object.
   */
  private final Input<Object> sort;

  private transient volatile int $hashCode;

  /**
   * Set only after $hashCode is stored, and both are volatile, so a thread that reads true here
   * also sees the stored hash; racing threads may each compute it but store the same value.
   */
  private transient volatile boolean $hashCodeMemoized;

  PaginationRequest(int page, int pageSize, @NotNull Input<Object> sort) {
    this.page = page;
    this.pageSize = pageSize;
    this.sort = sort;
  }

  public int page() {
    return this.page;
  }

  public int pageSize() {
    return this.pageSize;
  }

  public Object sort() {
    return this.sort.value;
  }

  public static Builder builder() {
    return new Builder();
  }

  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      public void marshal(InputFieldWriter writer) throws IOException {
        // page and pageSize are primitives and are always written; if the builder never set them,
        // 0 is sent.
        writer.writeInt("page", PaginationRequest.this.page);
        writer.writeInt("pageSize", PaginationRequest.this.pageSize);
        if (PaginationRequest.this.sort.defined) {
          // Written as a custom scalar through CustomType.MAP; after sort(null) this writes an
          // explicit null.
          writer.writeCustom("sort", CustomType.MAP, PaginationRequest.this.sort.value != null ? PaginationRequest.this.sort.value : null);
        }
      }
    };
  }

  public int hashCode() {
    if (!this.$hashCodeMemoized) {
      int h = 1;
      h *= 1000003;
      h ^= this.page;
      h *= 1000003;
      h ^= this.pageSize;
      h *= 1000003;
      h ^= this.sort.hashCode();
      this.$hashCode = h;
      this.$hashCodeMemoized = true;
    }
    return this.$hashCode;
  }

  public boolean equals(Object o) {
    if (o == this)
      return true;
    if (o instanceof PaginationRequest) {
      PaginationRequest that = (PaginationRequest)o;
      return (this.page == that.page && this.pageSize == that.pageSize && this.sort.equals(that.sort));
    }
    return false;
  }

  public static final class Builder {
    private int page;

    private int pageSize;

    private Input<Object> sort = Input.absent();

    Builder() {
    }

    public Builder page(int page) {
      this.page = page;
      return this;
    }

    public Builder pageSize(int pageSize) {
      this.pageSize = pageSize;
      return this;
    }

    public Builder sort(@Nullable Object sort) {
      this.sort = Input.fromNullable(sort);
      return this;
    }

    public Builder sortInput(@NotNull Input<Object> sort) {
      this.sort = Utils.<Input<Object>>checkNotNull(sort, "sort == null");
      return this;
    }

    public PaginationRequest build() {
      return new PaginationRequest(this.page, this.pageSize, this.sort);
    }
  }
}
