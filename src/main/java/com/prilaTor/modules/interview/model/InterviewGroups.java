/*
 * Maps an interview group in tbl_interview_groups: a named, ordered set of questions with a
 * status. Groups sit between steps and questions. Steps reach groups through tbl_steps_groups, and
 * each group reaches its questions through tbl_groups_questions.
 */
package com.prilaTor.modules.interview.model;

import com.prilaTor.constant.Status;
import com.prilaTor.modules.auth.model.Auditable;

import java.util.HashSet;
import java.util.Set;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.EntityListeners;
import javax.persistence.EnumType;
import javax.persistence.Enumerated;
import javax.persistence.FetchType;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.JoinTable;
import javax.persistence.ManyToMany;
import javax.persistence.Table;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

import org.hibernate.annotations.GenericGenerator;
import org.hibernate.annotations.Parameter;
import org.springframework.data.jpa.domain.support.AuditingEntityListener;

@Entity
@Table(name = "tbl_interview_groups")
@EntityListeners(AuditingEntityListener.class)
@Getter
@Setter
@NoArgsConstructor
@AllArgsConstructor
public class InterviewGroups extends Auditable<String> {

    /**
     * The generator gets prefix IG and format %08d. Two prefix letters plus eight zero-padded
     * digits, such as 00000042, come to ten characters, the column's length.
     */
    @Id
    @GeneratedValue(generator = "ig_seq", strategy = GenerationType.SEQUENCE)
    @GenericGenerator(name = "ig_seq", strategy = "com.prilaTor.config.IdGenerator", parameters = {
            @Parameter(name = "increment_size", value = "1"),
            @Parameter(name = "valuePrefix", value = "IG"),
            @Parameter(name = "numberFormat", value = "%08d")
    })
    @Column(length = 10)
    private String id;

    @Column(length = 50)
    private String name;

    /**
     * This is a primitive int, so a group saved without an order is stored as 0, never null.
     */
    private int groupOrder;

    @Enumerated(EnumType.STRING)
    @Column(length = 20)
    private Status status = Status.ACTIVE;

    /**
     * No mappedBy is given, so this side owns the join table. The set is loaded only on first
     * read, which needs an open persistence session.
     */
    @ManyToMany(fetch = FetchType.LAZY)
    @JoinTable(name = "tbl_groups_questions", joinColumns = @JoinColumn(name = "group_id"), inverseJoinColumns = @JoinColumn(name = "question_id"))
    private Set<InterviewQuestions> interviewQuestions = new HashSet<>();
}
