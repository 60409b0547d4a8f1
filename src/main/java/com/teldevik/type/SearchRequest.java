/*
 * Describes one saved search as a GraphQL input object: a required title and encoded filter
 * string, plus an optional read flag, last-visit value and created time held in Apollo Input
 * wrappers. The Builder starts the optional fields absent, and build() fails fast when either
 * required string is missing. The marshaller always writes both strings and writes each optional
 * field only when it is defined. SaveSearchRequest marshals a list of these objects.
 */
package com.teldevik.type;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;

public final class SearchRequest implements com.apollographql.apollo.api.InputType {
  private final String title;

  /**
   * Passed to the server as a plain string; nothing in this class parses or checks its content.
   */
  private final String filtersEncoded;

  private final Input<Boolean> isRead;

  private final Input<Integer> lastVisit;

  private final Input<Integer> createdTime;

  private transient volatile int $hashCode;

  private transient volatile boolean $hashCodeMemoized;

  SearchRequest(String title, String filtersEncoded, Input<Boolean> isRead, Input<Integer> lastVisit,
      Input<Integer> createdTime) {
    this.title = title;
    this.filtersEncoded = filtersEncoded;
    this.isRead = isRead;
    this.lastVisit = lastVisit;
    this.createdTime = createdTime;
  }

  public String title() {
    return this.title;
  }

  public String filtersEncoded() {
    return this.filtersEncoded;
  }

  /**
   * Returns null both for a field that was never set and for one set to null; this getter cannot
   * tell the two apart.
   */
  public Boolean isRead() {
    return this.isRead.value;
  }

  public Integer lastVisit() {
    return this.lastVisit.value;
  }

  public Integer createdTime() {
    return this.createdTime.value;
  }

  public static Builder builder() {
    return new Builder();
  }

  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      public void marshal(final InputFieldWriter writer) throws IOException {
        // Both required strings are written unconditionally, because build() has rejected null for
        // either one.
        writer.writeString("title", SearchRequest.this.title);
        writer.writeString("filtersEncoded", SearchRequest.this.filtersEncoded);
        // Each optional field is emitted only when its Input is defined, so leaving it unset drops
        // the key from the payload, while setting it to null sends an explicit null.
        if (SearchRequest.this.isRead.defined) {
          writer.writeBoolean("isRead", SearchRequest.this.isRead.value);
        }
        if (SearchRequest.this.lastVisit.defined) {
          writer.writeInt("lastVisit", SearchRequest.this.lastVisit.value);
        }
        if (SearchRequest.this.createdTime.defined) {
          writer.writeInt("createdTime", SearchRequest.this.createdTime.value);
        }
      }
    };
  }

  /**
   * Computed once and cached; the fields are folded in declaration order as h = (h * 1000003) ^
   * fieldHash, using Java int wrap-around on overflow, so swapping the title and filtersEncoded
   * values gives a different hash.
   */
  public int hashCode() {
    if (!$hashCodeMemoized) {
      int h = 1;
      h *= 1000003;
      h ^= title.hashCode();
      h *= 1000003;
      h ^= filtersEncoded.hashCode();
      h *= 1000003;
      h ^= isRead.hashCode();
      h *= 1000003;
      h ^= lastVisit.hashCode();
      h *= 1000003;
      h ^= createdTime.hashCode();
      $hashCode = h;
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof SearchRequest) {
      SearchRequest that = (SearchRequest) o;
      return this.title.equals(that.title)
       && this.filtersEncoded.equals(that.filtersEncoded)
       && this.isRead.equals(that.isRead)
       && this.lastVisit.equals(that.lastVisit)
       && this.createdTime.equals(that.createdTime);
    }
    return false;
  }

  public static final class Builder {
    private String title;

    private String filtersEncoded;

    private Input<Boolean> isRead = Input.absent();

    private Input<Integer> lastVisit = Input.absent();

    private Input<Integer> createdTime = Input.absent();

    Builder() {
    }

    public Builder title(String title) {
      this.title = title;
      return this;
    }

    public Builder filtersEncoded(String filtersEncoded) {
      this.filtersEncoded = filtersEncoded;
      return this;
    }

    /**
     * Input.fromNullable marks the field defined even for null, so isRead(null) sends an explicit
     * null; isReadInput(Input.absent()) makes the field omitted again.
     */
    public Builder isRead(Boolean isRead) {
      this.isRead = Input.fromNullable(isRead);
      return this;
    }

    public Builder lastVisit(Integer lastVisit) {
      this.lastVisit = Input.fromNullable(lastVisit);
      return this;
    }

    public Builder createdTime(Integer createdTime) {
      this.createdTime = Input.fromNullable(createdTime);
      return this;
    }

    public Builder isReadInput(Input<Boolean> isRead) {
      this.isRead = Utils.checkNotNull(isRead, "isRead == null");
      return this;
    }

    public Builder lastVisitInput(Input<Integer> lastVisit) {
      this.lastVisit = Utils.checkNotNull(lastVisit, "lastVisit == null");
      return this;
    }

    public Builder createdTimeInput(Input<Integer> createdTime) {
      this.createdTime = Utils.checkNotNull(createdTime, "createdTime == null");
      return this;
    }

    public SearchRequest build() {
      // title is checked first, so when both strings are missing the error names title.
      Utils.checkNotNull(title, "title == null");
      Utils.checkNotNull(filtersEncoded, "filtersEncoded == null");
      return new SearchRequest(title, filtersEncoded, isRead, lastVisit, createdTime);
    }
  }
}
